/*
 * Backs the animal grid. setData turns the parallel arrays of AnimalData into one item per animal
 * and sizes the sound pool to the number of sounds. getView binds each cell to a small picture, a
 * name and a progress view whose length in seconds comes from the animal_sound_length resource.
 * Each cell gets a GridItemClickListener, which calls playSound and then starts the progress view.
 * setData must run before the grid asks for views or any cell is clicked, because sounds and the
 * player's pool are only set there.
 */
package edu.obdevex;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import edu.obdevex.common.ProgressImageView;

import java.util.Vector;

public class AnimalGridAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Vector<AnimalItem> items = null;
	private AssetBitmapLoader bitmapLoader = null;
	private String[] sounds = null;
	private SoundPlayer player = null;

	private AssetManager assets = null;
	private int lastStreamId = 0;
	private Context context = null;
	/**
	 * Sound lengths in seconds, indexed by grid position, so the resource needs an entry for every
	 * item.
	 */
	private int[] lengths = null;
	
	public AnimalGridAdapter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		bitmapLoader = new AssetBitmapLoader(context.getAssets());

		items = new Vector<AnimalItem>();
		player = new SoundPlayer();
		lengths  = context.getResources().getIntArray(R.array.animal_sound_length);
		
		this.context = context;
		this.assets = context.getAssets();
	}

	/**
	 * The sound of a position is loaded into the player slot with the same number on its first
	 * click and reused after that.
	 */
	final void playSound(View view, int position) {
		String file = "animal_sound/" + this.sounds[position];		
	
		if(!player.isLoaded(position)){
			player.load(assets, file, position);
			System.out.println("load sound in Adapter:" + position + "---" +  file);
			try {
				// SoundPool loads samples asynchronously, so this pause gives a newly loaded
				// sample time to become playable before the play call below.
				Thread.sleep(500, 0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
				
		// Stopping the previous stream first means only one grid sound plays at a time.
		player.stop(this.lastStreamId);
		lastStreamId = player.play(position);

	}
	
	public void stopSounds(){
		if(player != null){
			player.stop(lastStreamId);
		}
	}

	/**
	 * Each call appends to items, so calling it twice would list every animal twice; it also
	 * re-inits the player, which drops every slot loaded so far.
	 */
	public void setData(AnimalData data) {
		String[] names = data.getNames();
		String[] pics = data.getPics();
		
		for (int i = 0; i < data.getCount(); i++) {
			AnimalItem item = new AnimalItem();
			item.name = names[i];
			item.imageFile = pics[i];
			items.add(item);
		}
		
		sounds  = data.getSounds();
		// One stream per sound, for example 20 sound names give a pool of 20 streams.
		player.init(context, sounds.length);		
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, since items are never removed or reordered.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ItemViewHolder holder = null;

		// A recycled cell already carries its holder as a tag, so the view lookups run only when a
		// cell is first inflated.
		if (view == null) {
			holder = new ItemViewHolder();

			view = this.inflater.inflate(R.layout.animal_grid_item, null);
			holder.progressImage = view
					.findViewById(R.id.animal);
			holder.titleText = view.findViewById(R.id.word);

			view.setTag(holder);
		} else {
			holder = (ItemViewHolder) view.getTag();
		}

		String path = items.get(position).imageFile;
		
		
		Bitmap bitmap = bitmapLoader.loadAssetFromFolder("small_pic", path);
		holder.progressImage.setImageBitmap(bitmap);
		holder.titleText.setText(items.get(position).name);

		ProgressImageView progressImage = holder.progressImage;
		// Reset is needed because a recycled cell may still show the progress it had for another
		// position.
		progressImage.reset();
		progressImage.setMaxSeconds(this.lengths[position]);
		
		// A new listener is set on every bind so it captures this position and not the one the
		// recycled cell showed before.
		holder.progressImage.setOnClickListener( new GridItemClickListener(this, position, progressImage) );
		
		return view;
	}

}
