package edu.obdevex;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class IconArrayAdapter extends ArrayAdapter<String>
{
  private List<Integer> items;
  
  /**
   * texts and icons are parallel: icon i is drawn left of text i. icons needs at least as many
   * entries as texts.
   */
  public IconArrayAdapter(Context context,String[] texts, Integer[] icons)
  {
    super(context, android.R.layout.select_dialog_item, texts);
    items = Arrays.asList(icons);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) 
  {
    View view = super.getView(position, convertView, parent);
    TextView textView = view.findViewById(android.R.id.text1);
    textView.setCompoundDrawablesWithIntrinsicBounds(items.get(position), 0, 0, 0); 
    // 3 dp in pixels, e.g. 6 px at density 2.0.
    int dp3 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());
    textView.setCompoundDrawablePadding(dp3);
  
    return view;
  }

}
