/*
 * Hosts the animal grid page. onCreateView inflates the layout and finds the GridView.
 * onViewCreated then fills the grid through setupGrid and creates the ad banner helper. The ad
 * helper follows the fragment's resume, pause and destroy, and onStop silences any grid sound
 * still playing.
 */
package edu.obdevex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import edu.obdevex.common.AdBannerHelper;

public class AnimalGridFragment extends Fragment {
	private AnimalGridAdapter adapter = null;
	private GridView gridView = null;
	private AnimalData animalData  = null;
	private AdBannerHelper adManager = null;
	
	/**
	 * Needs gridView, which onCreateView assigns, so it must run after
	 * that.
	 */
	private void setupGrid(){
		// The adapter and the data are built fresh each time the view is created, so the sound
		// pool starts with no loaded slots.
		adapter  = new AnimalGridAdapter(getActivity());
		animalData = new AnimalData(getActivity());
		adapter.setData(animalData);
		gridView.setAdapter(adapter);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.animal_gridview_fragment,
				container, false);

		gridView = rootView.findViewById(R.id.gridview);

		return rootView;
	};

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupGrid();
		// adManager is created only here. onResume, onPause and onDestroy dereference it, so none of
		// them may run before this.
		adManager = new AdBannerHelper(getActivity(), R.id.google_ad);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		adManager.resume();
	}

	@Override
	public void onPause() {
		// The banner is paused before the fragment's own pause runs, and it is resumed only after
		// super.onResume.
		adManager.pause();		
		super.onPause();
	}	

	@Override
	 public void onStop() {
		// The adapter comes from setupGrid, so this call assumes onViewCreated ran earlier in this
		// instance.
		adapter.stopSounds();
		
		super.onStop();
		
	 }
	
	@Override
	public void onDestroy() {
		adManager.destroy();
	
		super.onDestroy();		
	}
	
}
