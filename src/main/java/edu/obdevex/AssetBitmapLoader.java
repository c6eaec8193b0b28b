/*
 * Decodes bitmaps from the app's assets, either by a full asset path or by a folder and a file
 * name. If the asset can't be opened, the error is printed and the stream stays null. The stream
 * is closed after it is decoded.
 */
package edu.obdevex;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader
{
  private String assetPrefix = "file:///android_asset/";
  protected AssetManager assets = null;
  
  public AssetBitmapLoader(AssetManager assets){
	  this.assets = assets;
  }
  
  public Bitmap loadAsset(String imagePath)
  {
	InputStream stream = null;
    try {
    	stream = assets.open(imagePath);
    } catch (IOException e) {
		e.printStackTrace();
	}
    
    // If open failed, stream is still null when it reaches the decoder.
    Bitmap bmp = BitmapFactory.decodeStream(stream);
    try {
    	if (stream != null) stream.close();
    } catch (IOException e) {
		e.printStackTrace();
	}
    return bmp;
  }

  public Bitmap loadAssetFromFolder(String folder, String imageName)
  {
	InputStream stream = null;
    try {
    	// Example: folder small_pic and name cat.png opens small_pic/cat.png.
    	stream = assets.open(folder+"/"+imageName);
    } catch (IOException e) {
		e.printStackTrace();
	}
    
    Bitmap bmp = BitmapFactory.decodeStream(stream);
    try {
    	if (stream != null) stream.close();
    } catch (IOException e) {
		e.printStackTrace();
	}
    return bmp;
  }
}
