/*
 * Keeps one shared, lazily created list of activities in the order they were added, so the most
 * recently added one can be fetched and all of them can be finished together. Entries leave the
 * list only through removeActivity; nothing else here removes them.
 */
package com.drarivel.overseas.base;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsActivityManager {
    private static NewsActivityManager instance;
    public List<Activity> activities = new ArrayList<>();

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static NewsActivityManager getInstance() {
        if (instance == null) {
            instance = new NewsActivityManager();
        }
        return instance;
    }

    public void addActivity(AppCompatActivity activity) {
        Log.d("enterActivity", "addActivity: " + activity.getClass().getSimpleName());
        this.activities.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        this.activities.remove(activity);
    }

    public Activity getTopActivity() {
        if (this.activities != null && this.activities.size() > 0) {
            return this.activities.get(this.activities.size() - 1);
        }
        return null;
    }

    /**
     * Calls finish on each tracked activity but leaves the list itself unchanged.
     */
    public void exitApp() {
        for (int i = 0; i < this.activities.size(); i++) {
            this.activities.get(i).finish();
        }
    }
}
