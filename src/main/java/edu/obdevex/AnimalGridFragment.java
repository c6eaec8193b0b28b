package edu.obdevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import edu.obdevex.common.AdBannerHelper;

public class AnimalGridFragment extends android.support.v4.app.l {
	private AnimalGridAdapter adapter = null;
	private GridView gridView = null;
	private AnimalData animalData  = null;
	private AdBannerHelper adManager = null;
	
	/**
	 * Needs gridView, which a(LayoutInflater, ViewGroup, Bundle) assigns, so it must run after
	 * that.
	 */
	private void setupGrid(){
		adapter  = new AnimalGridAdapter(b());
		animalData = new AnimalData(b());
		adapter.setData(animalData);
		gridView.setAdapter(adapter);
	}
	
	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.animal_gridview_fragment,
				container, false);

		gridView = (GridView) rootView.findViewById(R.id.gridview);

		return rootView;
	};

	@Override
	public void a(View view, Bundle savedInstanceState) {
		super.a(view, savedInstanceState);
		setupGrid();
		// adManager is created only here. i(), j() and m() dereference it, so none of them may run
		// before this.
		adManager = new AdBannerHelper(b(), R.id.google_ad);
	}

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
				
	}
	
	@Override
	public void h() {
		super.h();
	}

	@Override
	public void i() {
		super.i();
		adManager.resume();
	}

	@Override
	public void j() {
		adManager.pause();		
		super.j();
	}	

	@Override
	 public void k() {
		// Stops the grid's current sound.
		adapter.stopSounds();
		
		super.k();
		
	 }
	
	@Override
	public void m() {
		adManager.destroy();
	
		super.m();		
	}
	
}
