package com.tencent.tauth.a;

import android.content.Intent;
import android.os.Bundle;

/** Stands in for the Tencent open SDK's result-action handler interface. */
public interface a {
    void handleAction(Intent intent, Bundle frontPageBundle);
}
