// Stand-in for ShareTrace's cn.net.shoot.sharetracesdk.AppData (see ShareTrace.java): install parameters.
package cn.net.shoot.sharetracesdk;

public class AppData {

    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
