package android.support.v4.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the obfuscated name of the support library's ListFragment, built on l: the adapter
 * goes to the ListView @android:id/list of the fragment's own layout, and a row click reaches
 * a(ListView, View, int, long).
 */
public class ak extends l {
	private ListAdapter adapter;
	private ListView list;

	public void a(ListAdapter listAdapter) {
		adapter = listAdapter;
		if (list != null) {
			list.setAdapter(adapter);
		}
	}

	@Override
	public void a(View view, Bundle savedInstanceState) {
		list = (ListView) view.findViewById(android.R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
				a((ListView) parent, row, position, id);
			}
		});
		super.a(view, savedInstanceState);
	}

	public void a(ListView listView, View row, int position, long id) {
	}
}
