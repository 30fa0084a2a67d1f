/*
 * Supplies React Native with one native module and no view managers. createNativeModules builds a
 * HostActions whose send and pick callbacks are HomeViewFunction objects tagged 1 and 2. Its
 * host-call handler is a Completion tagged 2. All three are bound to the same ReactNativeHomeView.
 */
package com.elririx.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

import unnamed.Completion;
import unnamed.HomeViewFunction;
import unnamed.NativePackage;
import unnamed.ReplyLists;
import unnamed.ReactNativeHomeView;

public final class HostActionsPackage implements NativePackage {
	public final ReactNativeHomeView bridge;

	public HostActionsPackage(ReactNativeHomeView bridge) {
		this.bridge = bridge;
	}

	@Override
	public final List createViewManagers(ReactApplicationContext reactContext) {
		return Collections.EMPTY_LIST;
	}

	@Override
	public final List createNativeModules(ReactApplicationContext reactContext) {
		return ReplyLists.wrap(new HostActions(reactContext, new HomeViewFunction(bridge, (byte) 1), new HomeViewFunction(bridge, (byte) 2), new Completion(bridge, (byte) 2)));
	}
}
