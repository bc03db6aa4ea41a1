/*
 * Chooses a native library base name from the device's primary CPU ABI once, when the class loads,
 * and logs which architecture was assumed. The agent itself only hands its TokenInfo to
 * AuthAgentBase.
 */
package app.auth;

import android.os.Build;

import logging.Logger;
import authagent.AuthAgentBase;

public class WbSafeEditAgent extends AuthAgentBase {

    /**
     * Public and non-final, so it holds whatever the static block chose unless other code
     * reassigns it.
     */
    public static String libName;

    // 按 CPU 架构选择库名
    static{
    	
    	libName = "libwbsafeedit";
    	new StringBuilder().append(libName).append(".so");
    	String abi = Build.CPU_ABI;
    	
    	// A null or empty ABI takes the else branch below and keeps the default name.
    	if (abi != null && !abi.equals("")){
    		
			if (abi.equalsIgnoreCase("arm64-v8a")) {
				libName = "libwbsafeedit_64";
				new StringBuilder().append(libName).append(".so");
				
				Logger.log("openSDK_LOG.AuthAgent",
						"is arm64-v8a architecture");

			} else if (abi.equalsIgnoreCase("x86")) {
				libName = "libwbsafeedit_x86";
				new StringBuilder().append(libName).append(".so");

				Logger.log("openSDK_LOG.AuthAgent",
						"is x86 architecture");

			}else if (abi.equalsIgnoreCase("x86_64")) {
				libName = "libwbsafeedit_x86_64";
				new StringBuilder().append(libName).append(".so");

				Logger.log("openSDK_LOG.AuthAgent",
						"is x86_64 architecture");

			} else {// 默认arm
				// Any ABI not matched above, such as a 32-bit ARM one, falls back to the default
				// name.
				libName = "libwbsafeedit";
				new StringBuilder().append(libName).append(".so");
				Logger.log("openSDK_LOG.AuthAgent",
						"is arm(default) architecture");
			}
		}else{
			libName = "libwbsafeedit";
			new StringBuilder().append(libName).append(".so");
			Logger.log("openSDK_LOG.AuthAgent",
					"is arm(default) architecture");
		}
    }

    public WbSafeEditAgent(TokenInfo mTokenInfo) {
        super(mTokenInfo);
    }

}
