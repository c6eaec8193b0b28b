package edu.obdevex;

final class AnimalPagerAdapter extends android.support.v4.app.aa
{
	final AnimalSound activity;
	
  public AnimalPagerAdapter(AnimalSound animalSound, android.support.v4.app.t fm) {
    super(fm);
    activity = animalSound;
  }
  
  /**
   * Creates a new fragment for pages 0 to 2. Any other index gives null.
   */
  @Override
  public android.support.v4.app.l a(int i) {
    android.support.v4.app.l result = null;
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
      default:
        result = null;
        break;
    }
    return result;
  }

  /**
   * This count must match the cases handled in a(int).
   */
  @Override
  public int b() {
    return 3;
  }

}
