// Stand-in for the game engine's script bridge (the engine is not rebuilt here): there is no script
// engine, so the script is written to the log for a run to see.
package org.cocos2dx.lib;

import android.util.Log;

/**
 * evalString only logs the script at info level under TAG, unlike Cocos2d-x, which executes it.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
