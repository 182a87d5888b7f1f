package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the purchase SDK's listener: the callbacks that the game's bridge implements. */
public interface OnPurchaseListener {
    void onBillingFinish(int code, HashMap result);

    void onInitFinish(int code);

    void onQueryFinish(int code, HashMap result);

    void onUnsubscribeFinish(int code);

    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();
}
