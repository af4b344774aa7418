// Stand-in for cube-sdk's CubeFragment: the served cube-sdk casts getActivity() to its own activity class in
// getContext(), which support library 28 calls whenever a fragment's view is destroyed. A plain Fragment here.
package in.srain.cube.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CubeFragment extends Fragment {

	protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
