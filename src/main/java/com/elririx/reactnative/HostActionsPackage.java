package com.elririx.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import unnamed.CollectionHelpers;
import unnamed.Completion;
import unnamed.EmptyListHolder;
import unnamed.HomeViewFunction;
import unnamed.ModulePackage;
import unnamed.ReactNativeHomeView;

public final class HostActionsPackage implements ModulePackage {
	public final ReactNativeHomeView bridge;

	public HostActionsPackage(ReactNativeHomeView bridge) {
		this.bridge = bridge;
	}

	@Override
	public final List createViewManagers(ReactApplicationContext reactContext) {
		return EmptyListHolder.INSTANCE;
	}

	@Override
	public final List createNativeModules(ReactApplicationContext reactContext) {
		// All three callbacks share one bridge and differ only by tag. Argument order must match
		// the send, pick, callHost parameters of HostActions.
		return CollectionHelpers.listOf(new HostActions(reactContext, new HomeViewFunction(bridge, (byte) 1), new HomeViewFunction(bridge, (byte) 2), new Completion(bridge, (byte) 2)));
	}
}
