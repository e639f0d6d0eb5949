/*
 * Keeps process-wide state on one object that any class can reach through the static getInstance.
 * onCreate stores the instance, builds the Dagger component from an ApplicationModule that wraps
 * this object, and then registers the log adapter. The user entity and floor name are plain fields
 * that other code sets and reads. getInstance returns null before onCreate runs.
 */
package com.fenrania.efamily;

import android.app.Application;

import com.fenrania.efamily.di.component.ApplicationComponent;
import com.fenrania.efamily.di.component.DaggerApplicationComponent;
import com.fenrania.efamily.di.modules.ApplicationModule;
import com.fenrania.efamily.entity.UserEntity;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application object: holds the application component and the logged-in user for this
 * process.
 */
public class AndroidApplication extends Application {
    /**
     * Static, so code without a Context can reach the application; it stays null until onCreate
     * assigns it.
     */
    private static AndroidApplication instance;

    private ApplicationComponent applicationComponent;

    /**
     * Both fields start null and nothing here clears them, so they stay set until replaced or
     * until the process ends.
     */
    private UserEntity userEntity;
    private String floorName;

    public static AndroidApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initializeInjector();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    private void initializeInjector() {
        // The module takes this application, so every binding it provides is tied to the process
        // rather than to an activity.
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
}
