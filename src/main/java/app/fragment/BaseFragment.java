package app.fragment;

import androidx.fragment.app.Fragment;

/** Base of the inbox's coupon and app-install tabs: a plain androidx Fragment. */
public class BaseFragment extends Fragment {
}
