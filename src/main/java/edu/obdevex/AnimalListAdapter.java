/*
 * Backs the animal list. setAnimals turns the parallel name and picture arrays into AnimalItem
 * rows and sizes the sound player from the sound array. getView inflates or reuses a row, loads
 * its small picture from assets and gives its speaker a SoundClickListener that carries the row
 * position. A speaker click reaches playSound, which loads the sound on first use, then stops the
 * last stream and starts the new one; stopSound stops that last stream. setAnimals must run before
 * any speaker click, because playSound reads sounds and the player that setAnimals sets up.
 */
package edu.obdevex;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Vector;

public class AnimalListAdapter extends BaseAdapter
{
  private LayoutInflater inflater = null;
  private Vector<AnimalItem> items = null;

  private AssetBitmapLoader loader = null;
  private String[] sounds = null;
  private SoundPlayer soundPlayer = null;
  private AssetManager assets = null;
  private int currentStreamId = 0;
  private Context context = null;

  public AnimalListAdapter(Context context)
  {
	this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.loader = new AssetBitmapLoader(context.getAssets());
    this.items = new Vector<AnimalItem>();
    this.soundPlayer = new SoundPlayer();
    this.context = context;
    assets = context.getAssets();
  }

  // Loads the sound on first use and waits briefly before stopping the previous one and playing it.
  final void playSound(View v, int index){
	  // The row position indexes the sound array too, so sounds must have an entry at every row
	  // position.
	  String soundName = "animal_sound/"+sounds[index];
	  if(!soundPlayer.isLoaded(index)){
		  soundPlayer.load(assets, soundName, index);
		  System.out.println("load sound in Adapter:" + index + "---" + soundName);
		  try {
			  // The 500 ms sleep runs on the caller's thread and comes before play; an interrupt
			  // is only printed, and playback still goes ahead.
			  Thread.sleep(500,0);
		  } catch (InterruptedException e) {
			  e.printStackTrace();
		  }
	  }
	  // currentStreamId holds the value returned by the last play call, and starts
	  // at 0.
	  soundPlayer.stop(currentStreamId);
	  currentStreamId = soundPlayer.play(index);
  }

  public void stopSound(){
	  if(soundPlayer != null){
		  soundPlayer.stop(currentStreamId);
	  }
  }
  
  public void setAnimals(AnimalData list)
  {
    String[] names = list.getNames();
    String[] images = list.getPics();
    Log.i("YXH", "animalarray = " + list.getCount());
    // The loop is bounded by getCount, so names and pics need at least that many entries. Rows are
    // appended and never cleared, so a second call duplicates every row.
    for (int i = 0; i < list.getCount(); i++)
    {
      AnimalItem item = new AnimalItem();
      item.name = names[i];
      item.imageFile = images[i];
      Log.i("YXH", names[i]);
      items.add(item);
    }
    
    sounds = list.getSounds();
    // The player is sized by the number of sounds, not by getCount.
    this.soundPlayer.init(context, sounds.length);
  }

  public int getCount()
  {
    return items.size();
  }

  public Object getItem(int position)
  {
    return items.get(position);
  }

  public long getItemId(int position)
  {
    return position;
  }

  public View getView(int position, View view, ViewGroup viewgroup)
  {
	AnimalViewHolder holder;
    // A null view means there is no recycled row to reuse, so a new row is inflated and its three
    // child views are cached in a holder tag; recycled rows read the holder back and skip
    // findViewById.
    if (view == null)
    {
    	holder = new AnimalViewHolder();
      view = inflater.inflate(R.layout.animal_list_item, null);
      holder.animalImage = view.findViewById(R.id.animal);
      holder.word = view.findViewById(R.id.word);
      holder.speaker = view.findViewById(R.id.speaker);
      view.setTag(holder);
    } else
      holder = (AnimalViewHolder) view.getTag();

    // The picture is read again from the small_pic asset folder on every call, whether or not the
    // row is recycled.
    Bitmap bitmap = loader.loadAssetFromFolder("small_pic", items.get(position).imageFile);
    holder.animalImage.setImageBitmap(bitmap);
    holder.word.setText(items.get(position).name);
    // A new listener replaces the old one each time, so a recycled row's speaker plays the sound
    // for its current position.
    holder.speaker.setOnClickListener(new SoundClickListener(this, position));
    return view;
  }

}
