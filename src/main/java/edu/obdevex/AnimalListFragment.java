package edu.obdevex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ak;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import edu.obdevex.common.AdBannerHelper;

/**
 * Page listing all animals. A tapped row opens AnimalView with the tapped position.
 */
public class AnimalListFragment extends ak
{
  private AnimalListAdapter adapter = null;
  private SoundPlayer sounds = null;
  private AssetBitmapLoader loader = null;
  private AnimalData animals = null;
  private AdBannerHelper adView = null;
  
  private void openAnimalView(int position)
  {
    Intent intent = new Intent();
    intent.setClass(b(), AnimalView.class);
    // All three arrays are passed whole, with the position, so the next screen can index them in
    // step.
    intent.putExtra("animal_name", animals.getNames());
    intent.putExtra("animal_sound", animals.getSounds());
    intent.putExtra("animal_image", animals.getPics());
    intent.putExtra("position", position);
    a(intent);
  }

  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.animal_list_fragment, container, false);
  }

  public void a(View view, Bundle savedInstanceState)
  {
    super.a(view, savedInstanceState);
    // i(), j() and m() use adView, which is set only here.
    adView = new AdBannerHelper(b(), R.id.google_ad);
    
  }

  public void a(ListView l, View v, int position, long id)
  {
    openAnimalView(position);
    super.a(l, v, position, id);
  }

  public void c(Bundle savedInstanceState)
  {
    super.c(savedInstanceState);
    // setAnimals fills the adapter's items and sizes its player, so it runs before the adapter is
    // handed on.
    adapter = new AnimalListAdapter(b());
    animals = new AnimalData(b());
    adapter.setAnimals(animals);
    a(adapter);
  }

  public void h()
  {
    super.h();
  }
  public void i()
  {
    super.i();
    adView.resume();
  }
  public void j() {
	  adView.pause();
	  super.j();
  }
  public void k() {
	  // Any playing sound is stopped before super.k().
	  adapter.stopSound();
	  super.k();
  }
  public void m()
  {
	  adView.destroy();
	  super.m();
  }
}
