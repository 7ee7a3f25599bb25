/*
 * Resolves a layout resource id and its root view to the generated binding class for each of the
 * app's seven data-binding layouts, and answers the reverse lookups the binding runtime asks for.
 * A static SparseIntArray turns each R.layout id into a small local code that selects a case in
 * getDataBinder, where the root's tag must match before the binding is built. getLayoutId maps a
 * root tag back to its R.layout id, and convertBrIdToString maps a BR id to its variable name;
 * each uses its own nested holder class. All three tables are written only in static initialisers.
 */
package com.zalvovan.emanthusapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusapp.databinding.FragmentOnboardingBindingImpl;
import com.zalvovan.emanthusapp.databinding.FragmentSignupLayoutBindingImpl;
import com.zalvovan.emanthusapp.databinding.FragmentStartUpBindingImpl;
import com.zalvovan.emanthusapp.databinding.FragmentWelcome2BindingImpl;
import com.zalvovan.emanthusapp.databinding.FragmentWelcome3BindingImpl;
import com.zalvovan.emanthusapp.databinding.RowRecomendedBindingImpl;
import com.zalvovan.emanthusapp.databinding.ToolbarLightArrowBindingImpl;

import java.util.HashMap;

/**
 * Maps the app's seven data-binding layouts to their binding classes. A layout's root must carry
 * the tag "layout/<name>_0"; any other tag on a known layout is an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this app's layouts".
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 1;

  private static final int LAYOUT_FRAGMENTSIGNUPLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTSTARTUP = 3;

  private static final int LAYOUT_FRAGMENTWELCOME2 = 4;

  private static final int LAYOUT_FRAGMENTWELCOME3 = 5;

  private static final int LAYOUT_ROWRECOMENDED = 6;

  private static final int LAYOUT_TOOLBARLIGHTARROW = 7;

  /**
   * Capacity 7 matches the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_layout, LAYOUT_FRAGMENTSIGNUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_up, LAYOUT_FRAGMENTSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome2, LAYOUT_FRAGMENTWELCOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome3, LAYOUT_FRAGMENTWELCOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recomended, LAYOUT_ROWRECOMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_light_arrow, LAYOUT_TOOLBARLIGHTARROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which skips the switch and ends in the null return,
    // telling the caller this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root says which layout file and which copy of it the view came
      // from; a root without one cannot be matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.row_recomended maps to 6, so only the LAYOUT_ROWRECOMENDED case runs;
      // its root tag must equal "layout/row_recomended_0", otherwise the exception message
      // includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPLAYOUT: {
          if ("layout/fragment_signup_layout_0".equals(tag)) {
            return new FragmentSignupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTUP: {
          if ("layout/fragment_start_up_0".equals(tag)) {
            return new FragmentStartUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME2: {
          if ("layout/fragment_welcome2_0".equals(tag)) {
            return new FragmentWelcome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME3: {
          if ("layout/fragment_welcome3_0".equals(tag)) {
            return new FragmentWelcome3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECOMENDED: {
          if ("layout/row_recomended_0".equals(tag)) {
            return new RowRecomendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recomended is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLIGHTARROW: {
          if ("layout/toolbar_light_arrow_0".equals(tag)) {
            return new ToolbarLightArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_light_arrow is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of the app's layouts has a merge root, so there is never more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value returned for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // The nested holder is initialised on first use, so its HashMap is built only when a tag is
    // first looked up, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all (0) and BR.handler (1).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each name matches the BR field it is stored under, so an id converts back to the variable name
   * used in the layouts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
    }
  }

  /**
   * Keys are exactly the tags that getDataBinder accepts, so a tag found here always leads back to
   * the layout whose case checks for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_signup_layout_0", R.layout.fragment_signup_layout);
      sKeys.put("layout/fragment_start_up_0", R.layout.fragment_start_up);
      sKeys.put("layout/fragment_welcome2_0", R.layout.fragment_welcome2);
      sKeys.put("layout/fragment_welcome3_0", R.layout.fragment_welcome3);
      sKeys.put("layout/row_recomended_0", R.layout.row_recomended);
      sKeys.put("layout/toolbar_light_arrow_0", R.layout.toolbar_light_arrow);
    }
  }
}
