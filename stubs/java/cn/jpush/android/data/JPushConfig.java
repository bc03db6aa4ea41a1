// Stand-in for JPush's cn.jpush.android.data.JPushConfig (see api/JPushInterface.java): the app key, which the
// stand-in has no use for.
package cn.jpush.android.data;

public class JPushConfig {

    public void setjAppKey(String jAppKey) {
    }
}
