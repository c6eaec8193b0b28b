/*
 * Supplies the three pages of the main pager: index 0 is the animal list, 1 the grid and 2 the
 * guessing game, each built as a new fragment when getItem is called.
 */
package edu.obdevex;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class AnimalPagerAdapter extends FragmentPagerAdapter
{
	final AnimalSound activity;
	
  public AnimalPagerAdapter(AnimalSound animalSound, FragmentManager fm) {
    super(fm);
    activity = animalSound;
  }
  
  @Override
  public Fragment getItem(int i) {
    Fragment result = null;
    switch(i)
    {
      case 0:
        result = new AnimalListFragment();
        break;
      case 1:
        result = new AnimalGridFragment();
        break;
      case 2:
        result = new GuessFragment();
        break;
      // Any other index gives null; getCount keeps the pager from asking for one.
      default:
        result = null;
        break;
    }
    return result;
  }

  /**
   * This count must match the cases handled in getItem.
   */
  @Override
  public int getCount() {
    return 3;
  }

}
