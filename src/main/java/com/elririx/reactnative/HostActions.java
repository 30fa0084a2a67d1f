/*
 * Exposes three bridge methods to JavaScript and hands each call to a callback given at
 * construction. dispatch passes only the action string to send. pickContactFiles passes the
 * JavaScript promise to pick, so pick settles it later. callNative passes method, path and promise
 * to callHost. None of these methods reads requestId, and dispatch does not read args.
 */
package com.elririx.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import kotlin.jvm.functions.Function1;

import unnamed.NativeCallHandler;

/** React Native module registered as "ZgHost" that forwards its calls to the host callbacks. */
final class HostActions extends ReactContextBaseJavaModule {
	private final Function1 send;
	private final Function1 pick;
	private final NativeCallHandler callHost;

	public HostActions(ReactApplicationContext ctx, Function1 send, Function1 pick, NativeCallHandler callHost) {
		super(ctx);
		this.send = send;
		this.pick = pick;
		this.callHost = callHost;
	}

	@Override
	public String getName() {
		// JavaScript looks the module up by this exact name, so renaming it breaks the JavaScript
		// callers.
		return "ZgHost";
	}

	@ReactMethod
	public final void dispatch(int requestId, String action, ReadableMap args) {
		send.invoke(action);
	}

	@ReactMethod
	public final void pickContactFiles(int requestId, Promise promise) {
		pick.invoke(promise);
	}

	/**
	 * The promise is handed over unsettled, so callHost must resolve or reject it.
	 */
	@ReactMethod
	public final void callNative(int requestId, String method, String path, Promise promise) {
		callHost.handle(method, path, promise);
	}

	@ReactMethod
	public final void addListener(String eventName) {
	}

	@ReactMethod
	public final void removeListeners(int count) {
	}
}
