/*
 * Reads the three payV2 fields out of the raw map at construction, and a null map leaves every
 * getter returning null.
 */
package alipay;

import java.util.Map;

/** The Alipay SDK's payV2 result map: resultStatus ("9000" paid), result and memo. */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * Calling parse again rereads the same map, so later changes to that map show up only then.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
