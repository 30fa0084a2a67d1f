/*
 * Robolectric tests for small Android glue classes: a binder proxy answered by the in-process
 * Remote stub, two Parcelables read back through their CREATORs, a task that starts a resolution
 * intent for a result, a login result handler that reports to a listener registered under request
 * code 11101, and a runnable that shows or dismisses dialogs according to a byte mode. Each test
 * builds its own inputs. The only state shared between tests is the listener slot of the
 * UIListenerManager singleton, which dropListener clears after every test so one test's Recorder
 * cannot receive another test's results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.h;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.tencent.tauth.a.c;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesSdkTest {
    /**
     * The handler puts this prefix before each failure message, and the tests append the text that
     * names the cause, so a change to the prefix must be matched here.
     */
    static final String ERR = "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1a";

    /** Answers each call with a wrapper of "code:appId:zoneId:first:second". */
    static final class Remote extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails the transaction unless the proxy first wrote the same "svc" descriptor that
            // was passed to its constructor.
            data.enforceInterface("svc");
            IObjectWrapper a = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            String appId = data.readString();
            int zone = data.readInt();
            // A null binder gives a null wrapper here, which is why the reply checks b before
            // unwrapping it.
            IObjectWrapper b = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            // The no-exception header goes before the result binder, because the proxy reads that
            // header first.
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap(code + ":" + appId + ":" + zone + ":"
                    + ObjectWrapper.unwrap(a) + ":" + (b == null ? null : ObjectWrapper.unwrap(b))).asBinder());
            return true;
        }
    }

    @Test
    public void serviceProxySendsArgumentsOverTheBinder() throws Exception {
        ServiceProxy proxy = new ServiceProxy(new Remote(), "svc", (byte) 0);
        IObjectWrapper.Stub first = (IObjectWrapper.Stub) ObjectWrapper.wrap("x");
        IObjectWrapper.Stub second = (IObjectWrapper.Stub) ObjectWrapper.wrap("y");
        // The expected text "2:app:7:x:y" shows that acquireTemplate uses transaction code 2 and
        // passes both wrappers. acquireOverlay uses code 3, the negative zone -1 passes through
        // unchanged, and a null second wrapper arrives as null.
        assertEquals("2:app:7:x:y", ObjectWrapper.unwrap(proxy.acquireTemplate(first, "app", 7, second)));
        assertEquals("3:other:-1:x:null", ObjectWrapper.unwrap(proxy.acquireOverlay(first, "other", -1, null)));
    }

    /**
     * Writes the value, rewinds to position 0 so the creator reads from the start rather than from
     * the end of the written data, then recycles the parcel once the new object has been built.
     */
    static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        T read = creator.createFromParcel(p);
        p.recycle();
        return read;
    }

    @Test
    public void parcelsAreReadBackByTheirCreators() {
        Intent data = new Intent("act");
        ActivityResultParcel result = roundTrip(new ActivityResultParcel(4, -1, data), ActivityResultParcel.CREATOR);
        assertEquals(4, result.requestCode);
        assertEquals(-1, result.resultCode);
        assertEquals("act", result.data.getAction());
        // A null Intent must read back as null, so the parcel has to encode that the data is
        // absent and not just skip it.
        assertNull(roundTrip(new ActivityResultParcel(1, 0, null), ActivityResultParcel.CREATOR).data);

        StatusParcel status = roundTrip(new StatusParcel(8, new StatusDetails()), StatusParcel.CREATOR);
        assertEquals(8, status.code);
        assertTrue(status.details != null);
        // Null details also survive the round trip as null, alongside a negative code.
        StatusParcel bare = roundTrip(new StatusParcel(-3, null), StatusParcel.CREATOR);
        assertNull(bare.details);
    }

    @Test
    public void startActivityTaskStartsTheResolutionForResult2() {
        GoogleApiActivity activity = Robolectric.buildActivity(GoogleApiActivity.class).create().get();
        Intent resolution = new Intent("resolve");
        // With an intent, the task starts it for a result on the given activity with request code
        // 2. With a null intent it starts nothing.
        new StartActivityTask(resolution, activity).execute();
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(activity).getNextStartedActivityForResult();
        assertSame(resolution, started.intent);
        assertEquals(2, started.requestCode);

        new StartActivityTask(null, activity).execute();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Records what the login handler hands its listener. */
    static final class Recorder implements IUiListener {
        final List<String> calls = new ArrayList<>();
        public void onComplete(Object response) { calls.add("complete " + response); }
        public void onError(UiError e) { calls.add("error " + e.errorCode + " " + e.errorMessage); }
        public void onCancel() { calls.add("cancel"); }
    }

    @After
    public void dropListener() {
        // The manager is a singleton that outlives each test, so the slot is emptied here.
        UIListenerManager.getInstance().setListenerWithRequestcode(11101, null);
    }

    /**
     * Builds the intent a login screen returns: the result code always, and a bundle holding
     * key_response only when response is non-null. A null response leaves the data bundle out
     * entirely, which the handler rejects for code -1.
     */
    static Intent loginResult(int code, String response) {
        Intent intent = new Intent().putExtra("key_auth_result_code", code);
        if (response != null) {
            Bundle data = new Bundle();
            data.putString("key_response", response);
            intent.putExtra("key_auth_result_data", data);
        }
        return intent;
    }

    /**
     * A fresh Recorder is registered under 11101 before handleAction runs, and its calls are
     * returned for comparison.
     */
    static List<String> handle(Intent intent) {
        Recorder listener = new Recorder();
        UIListenerManager.getInstance().setListenerWithRequestcode(11101, listener);
        new c().handleAction(intent, null);
        return listener.calls;
    }

    @Test
    public void qqLoginResultReachesTheRegisteredListener() throws Exception {
        List<String> calls = handle(loginResult(-1, "{\"openid\":\"o1\",\"access_token\":\"t1\"}"));
        assertEquals(1, calls.size());
        // Code -1 with JSON data gives exactly one onComplete. The fields are compared one by one
        // because the order of keys in the JSON text is not fixed.
        JSONObject json = new JSONObject(calls.get(0).substring("complete ".length()));
        assertEquals("o1", json.getString("openid"));
        assertEquals("t1", json.getString("access_token"));

        // Code 0 means cancel. Any other failure reports error code -6 with the shared prefix plus
        // a cause: a foreign result code such as 5, code -1 without data, or a null intent.
        assertEquals(List.of("cancel"), handle(loginResult(0, null)));
        assertEquals(List.of("error -6 " + ERR + "resultCode=5"), handle(loginResult(5, null)));
        assertEquals(List.of("error -6 " + ERR + "data\u4e3a\u7a7a"), handle(loginResult(-1, null)));
        assertEquals(List.of("error -6 " + ERR + "intent\u6570\u636e\u4e3a\u7a7a"), handle(null));

        // A listener registered only under 10102 hears nothing about this result, and with 11101
        // empty the result reaches no listener.
        Recorder elsewhere = new Recorder();
        UIListenerManager.getInstance().setListenerWithRequestcode(11101, null);
        UIListenerManager.getInstance().setListenerWithRequestcode(10102, elsewhere);
        new c().handleAction(loginResult(0, null), null);
        UIListenerManager.getInstance().setListenerWithRequestcode(10102, null);
        assertTrue(elsewhere.calls.isEmpty());
    }

    @Test
    public void loginDataValidity() {
        String invalid = "error -6 " + ERR + "data\u89e3\u6790\u5f02\u5e38";
        // Data is accepted either as openid with access_token or as proxy_code with a positive
        // proxy_expires_in. Every rejected sample, including non-JSON and the empty string, gives
        // the same single error.
        List<String> proxy = handle(loginResult(-1, "{\"proxy_code\":\"p\",\"proxy_expires_in\":60}"));
        assertTrue(proxy.toString(), proxy.size() == 1 && proxy.get(0).contains("\"proxy_code\":\"p\""));
        for (String bad : new String[] {"{\"openid\":\"o1\"}", "{\"access_token\":\"t1\",\"openid\":\"\"}",
                "{\"proxy_code\":\"p\",\"proxy_expires_in\":0}",
                "{\"proxy_expires_in\":60}", "not json", ""}) {
            // The bad input is passed as the assertion message, so a failure names the sample that
            // caused it.
            assertEquals(bad, List.of(invalid), handle(loginResult(-1, bad)));
        }
    }

    /** Counts the show and dismiss calls that reach the dialog. */
    static final class CountingDialog extends Dialog {
        /**
         * These count calls, not dialog state, so they show how often the runnable called show or
         * dismiss.
         */
        int shows, dismisses;
        CountingDialog(Activity activity) { super(activity); }
        @Override public void show() { shows++; super.show(); }
        @Override public void dismiss() { dismisses++; super.dismiss(); }
    }

    @Test
    public void captchaRunnableShowsAndDismissesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountingDialog captcha = new CountingDialog(activity);
        CountingDialog other = new CountingDialog(activity);
        h holder = new h(captcha, new Captcha(other));

        // Mode 1 shows the first dialog. Running it twice still calls show once, because a dialog
        // that is already showing is left alone.
        new CaptchaDialogRunnable(holder, (byte) 1).run();
        new CaptchaDialogRunnable(holder, (byte) 1).run();
        assertTrue(captcha.isShowing());
        assertEquals(1, captcha.shows);
        // Mode 0 dismisses it, again only once across two runs.
        new CaptchaDialogRunnable(holder, (byte) 0).run();
        new CaptchaDialogRunnable(holder, (byte) 0).run();
        assertFalse(captcha.isShowing());
        assertEquals(1, captcha.dismisses);

        other.show();
        // Mode 2 acts on the dialog that the Captcha wraps.
        new CaptchaDialogRunnable(holder, (byte) 2).run();
        assertFalse(other.isShowing());
        assertEquals(1, other.dismisses);
        // An unknown mode with null dialogs, and mode 1 with null holder fields, must both return
        // without throwing.
        new CaptchaDialogRunnable(new h(null, new Captcha(null)), (byte) 5).run();
        new CaptchaDialogRunnable(new h(null, null), (byte) 1).run();
    }
}
