/*
 * Injects the main activity's presenter; DaggerActivityComponent implements this.
 */
package com.eltenex.snowskins.di.component;

import com.eltenex.snowskins.ui.activities.main.MainActivity;

public interface ActivityComponent {
    void inject(MainActivity activity);
}
