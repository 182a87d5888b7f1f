package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the purchase SDK: no billing service is reached. An order always answers unpaid,
 * unless a test itself calls setPaid.
 */
public class Purchase {
    static final int INIT_OK = 100;
    static final int PAID = 102;
    static final int UNPAID = 401;

    private static final Purchase instance = new Purchase();
    private String appId;
    private boolean paid;

    public static Purchase getInstance() {
        return instance;
    }

    /** For tests only: makes the next orders answer paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void init(Context context, OnPurchaseListener listener) {
        Log.i("Purchase", "init for app " + appId);
        listener.onInitFinish(INIT_OK);
    }

    public void order(Context context, String paycode, int quantity, OnPurchaseListener listener) {
        HashMap<String, String> result = new HashMap<>();
        result.put("Paycode", paycode);
        listener.onBillingFinish(paid ? PAID : UNPAID, result);
    }
}
