/*
 * Declares an empty ViewModel that has no state or methods of its own.
 */
package com.zalvovan.emanthusapp.activity.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
}
