// Stand-in for LiteAV's live pusher (camera/microphone to a push URL); the app names only the type.
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePusher {
    public TXLivePusher(Context context) {
    }
}
