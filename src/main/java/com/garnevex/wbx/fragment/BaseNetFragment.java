package com.garnevex.wbx.fragment;

/**
 * Base of the fragments that load their content from the network; WxHeaderFragment logs under
 * its name.
 */
public class BaseNetFragment extends RootFragment {
}
