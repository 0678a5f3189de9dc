/*
 * Sets up app-wide state at process start. It publishes itself as the static instance, opens the
 * preferences store, and fills ARouter's route table from two generated module roots. It then
 * initializes ARouter and the login SDK with the fixed app id and key. instance and preferences
 * stay null until onCreate runs.
 */
package com.example.businessvideotwo.application;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callenex.onelogin.sdk.client.SubSDK;

import java.util.HashMap;
import java.util.Map;

import app.sdk.callback.SdkResultLogger;
import app.storage.AppPreferences;

public class EApplication extends Application {
    public static final String SUB_APP_ID = "10001";
    public static final String SUB_APP_KEY = "c2b2884ca27a4b5f";

    public static EApplication instance;

    public AppPreferences preferences;

    public static EApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new AppPreferences(this);
        // Routes are registered before ARouter.init. A missing root class for either module name
        // throws IllegalStateException out of onCreate.
        registerRoutes("arouterapi", "app");
        ARouter.init(this);
        SubSDK.init(this, SUB_APP_ID, SUB_APP_KEY, SdkResultLogger.instance);
    }

    /**
     * Puts the groups of each module's generated route root into the route table before init:
     * the class-path scan that ARouter.init does on a device finds nothing here.
     */
    private static void registerRoutes(String... moduleNames) {
        for (String moduleName : moduleNames) {
            try {
                // The class name is the fixed prefix plus the module name; for example, "app"
                // gives ARouter$$Root$$app.
                IRouteRoot root = (IRouteRoot) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$" + moduleName)
                        .getDeclaredConstructor().newInstance();
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                root.loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    // Each group is given a fresh instance created through its no-arg constructor.
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(),
                            group.getValue().getDeclaredConstructor().newInstance());
                }
            } catch (Exception e) {
                throw new IllegalStateException("route root of " + moduleName, e);
            }
        }
    }
}
