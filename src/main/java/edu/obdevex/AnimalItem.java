/*
 * Holds one animal's display name and image file name for the list adapter.
 */
package edu.obdevex;

public class AnimalItem
{
  public String name;
  public String imageFile;
}
