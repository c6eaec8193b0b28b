package android.support.v4.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the obfuscated name of the support library's Fragment: each short name hands on to
 * the real android.support.v4.app.Fragment, and the library's callbacks reach the short names.
 */
public class l extends Fragment {
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	public void a(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		a(view, savedInstanceState);
	}

	public void c(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		c(savedInstanceState);
	}

	public void h() {
		super.onStart();
	}

	@Override
	public final void onStart() {
		h();
	}

	public void i() {
		super.onResume();
	}

	@Override
	public final void onResume() {
		i();
	}

	public void j() {
		super.onPause();
	}

	@Override
	public final void onPause() {
		j();
	}

	public void k() {
		super.onStop();
	}

	@Override
	public final void onStop() {
		k();
	}

	public void m() {
		super.onDestroy();
	}

	@Override
	public final void onDestroy() {
		m();
	}

	public final FragmentActivity b() {
		return getActivity();
	}

	public final Resources c() {
		return getResources();
	}

	public final void a(Intent intent) {
		startActivity(intent);
	}
}
