package com.telnolor;

import androidx.fragment.app.Fragment;

/**
 * The headless fragment a permission request is made from.
 */
public class PermissionFragment extends Fragment {
}
