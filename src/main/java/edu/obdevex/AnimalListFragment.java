/*
 * Shows the animal list as the first page. onCreate builds the AnimalData and the adapter, and
 * onViewCreated creates the ad banner. A row click opens AnimalView with the full name, sound and
 * picture arrays plus the tapped position. The lifecycle callbacks pass resume, pause and destroy
 * on to the banner, and onStop stops any sound that is playing.
 */
package edu.obdevex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import edu.obdevex.common.AdBannerHelper;

public class AnimalListFragment extends ListFragment
{
  private AnimalListAdapter adapter = null;
  private SoundPlayer sounds = null;
  private AssetBitmapLoader loader = null;
  private AnimalData animals = null;
  private AdBannerHelper adView = null;
  
  private void openAnimalView(int position)
  {
    Intent intent = new Intent();
    intent.setClass(getActivity(), AnimalView.class);
    // The whole arrays go into the extras, and position is the index of the tapped row within
    // them.
    intent.putExtra("animal_name", animals.getNames());
    intent.putExtra("animal_sound", animals.getSounds());
    intent.putExtra("animal_image", animals.getPics());
    intent.putExtra("position", position);
    startActivity(intent);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.animal_list_fragment, container, false);
  }

  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // onResume, onPause and onDestroy use adView, which is set only here.
    adView = new AdBannerHelper(getActivity(), R.id.google_ad);
    
  }

  public void onListItemClick(ListView l, View v, int position, long id)
  {
    openAnimalView(position);
    super.onListItemClick(l, v, position, id);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // setAnimals has to come after both objects exist, because it reads the data and sets up the
    // adapter's sound player; setListAdapter then shows the filled adapter.
    adapter = new AnimalListAdapter(getActivity());
    animals = new AnimalData(getActivity());
    adapter.setAnimals(animals);
    setListAdapter(adapter);
  }

  public void onStart()
  {
    super.onStart();
  }
  public void onResume()
  {
    super.onResume();
    adView.resume();
  }
  public void onPause() {
	  adView.pause();
	  super.onPause();
  }
  public void onStop() {
	  // Any playing sound is stopped before super.onStop().
	  adapter.stopSound();
	  super.onStop();
  }
  public void onDestroy()
  {
	  adView.destroy();
	  super.onDestroy();
  }
}
