/*
 * Holds the activity given at construction and returns that same instance as the @PerActivity
 * BaseActivity binding.
 */
package com.fenrania.efamily.di.modules;

import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.view.activity.BaseActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    BaseActivity activity() {
        return activity;
    }
}
