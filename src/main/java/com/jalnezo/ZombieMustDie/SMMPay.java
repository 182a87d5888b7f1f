/*
 * Connects Unity to the MM purchase SDK. Unity calls the Unity_ methods, which pack their
 * arguments into a Bundle and post it to a Handler; Init and Order then run on that handler's
 * looper thread in the order they were posted. Init stores the names of the Unity objects and
 * methods to call back and sets up the shared Purchase instance. Its onInitFinish callback enables
 * ordering, and any Order that arrives earlier is dropped. onBillingFinish reports the paycode to
 * the success target or the result code to the failure target.
 */
package com.jalnezo.ZombieMustDie;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class SMMPay implements OnPurchaseListener {
	
	/**
	 * Becomes true only in onInitFinish, and Order ignores requests while it is false.
	 */
	boolean mOrderable = false;
	
	//消息类型
	static  final int  MsgType_Instance = 1000;
	/**
	 * handleMessage has cases only for Init and Order; any other code reaches default and does
	 * nothing.
	 */
	static  final int  MsgType_Init = 1001;
	static  final int  MsgType_Order = 1002;
	static  final int  MsgType_ClearCache = 1003;
	
	Context mContext;
	/**
	 * Names of the Unity GameObjects and methods, filled in by Init and used by onBillingFinish.
	 * They stay empty until Init runs.
	 */
	String Target_SuccObject = "";
	String Target_SuccMethod = "";
	String Target_FailObject = "";
	String Target_FailMethod = "";
	
	/**
	 * Static, so all instances share it; it is assigned only in Init.
	 */
	private static Purchase purchase;
	private OnPurchaseListener payListener;
	
	/**
	 * No Looper is given, so the handler binds to the looper of the thread that constructs this
	 * object, and messages run there.
	 */
	Handler handler = new Handler()
	{
       @Override
       public void handleMessage(Message msg)
       {
           switch (msg.what)
           {
               case MsgType_Init:
               {
            	   Log.w("cjh", "Init");
            	   Init(msg.getData());
                   break;
               }
               case MsgType_Order:
               {
            	   Log.w("cjh", "msg mmpay start");
            	   Order(msg.getData().getString("paycode"));
            	   
                   break;
               }
               default:
                   break;
           }
           super.handleMessage(msg);
       }
};
	
	/**
	 * These bundle keys must match the ones Init reads back.
	 */
	public void Unity_Init(String temp_appid,String temp_appkey,String temp_succobject,String temp_succmethod,String temp_failobject,String temp_failmethod)
	{
		Message msg = new Message();
		msg.what = MsgType_Init;
		Bundle bundle = new Bundle();
		bundle.putString("appid", temp_appid);
		bundle.putString("appkey", temp_appkey);
		bundle.putString("targetSuccObject", temp_succobject);
		bundle.putString("targetSuccMethod", temp_succmethod);
		bundle.putString("targetFailObject", temp_failobject);
		bundle.putString("targetFailMethod", temp_failmethod);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}
	
	public void Unity_Order(String temp_paycode)
	{
		Message msg = new Message();
		msg.what = MsgType_Order;
		Bundle bundle = new Bundle();
		bundle.putString("paycode", temp_paycode);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}
	
	public void Unity_ClearCache()
	{
		Message msg = new Message();
		msg.what = MsgType_ClearCache;
		handler.sendMessage(msg);
	}
	
	/**
	 * setAppInfo and init are wrapped in separate try blocks, so a failure in the first still lets
	 * init be attempted.
	 */
	void Init(Bundle temp_appinfo)
	{
		mContext = UnityPlayer.currentActivity;
		//初始化Purchase对象
		purchase = Purchase.getInstance();
		payListener = this ;
		//从bundle中获取appinfo
		String temp_appid = temp_appinfo.getString("appid");
		String temp_appkey = temp_appinfo.getString("appkey");
		Target_SuccObject = temp_appinfo.getString("targetSuccObject");
		Target_SuccMethod = temp_appinfo.getString("targetSuccMethod");
		Target_FailObject = temp_appinfo.getString("targetFailObject");
		Target_FailMethod = temp_appinfo.getString("targetFailMethod");
		try {
			Log.w("cjh", "1");
			purchase.setAppInfo(temp_appid, temp_appkey);
			Log.w("cjh", "2");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始化支付代码
		try {
			Log.w("cjh", "3");
			// This listener receives onInitFinish, which enables Order.
			purchase.init(mContext, payListener);
			Log.w("cjh", "4");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	void Order(String temp_paycode)
	{
		
		Log.w("cjh", "order start");
		if (mOrderable) {
			//发起订购
			try {
				Log.w("cjh", "pay start");
				// Orders a quantity of 1 and passes this object as the listener, so the result
				// arrives in onBillingFinish.
				purchase.order(mContext, temp_paycode, 1,this);
				Log.w("cjh", "pay end");
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
	}
	
	@Override
	public void onBillingFinish(int code, java.util.HashMap arg1) {
		//支付完成回调函数，处理返回的结果
		Log.w("cjh", "111");
		// Only these three codes count as success; any other code, for example 401, sends "401" to
		// the failure method.
		if (code == 102 || code == 104 || code == 1001) {
			Log.w("cjh", "222");
			// A success code with a null map sends no message to Unity at all.
			if(arg1 != null)
			{
				Log.w("cjh", "333");
				// The map key is case-sensitive, so "Paycode" must match exactly.
				String paycode = (String) arg1.get("Paycode"); 
				Log.w("cjh", "444");
				UnityPlayer.UnitySendMessage(Target_SuccObject, Target_SuccMethod, paycode);
				Log.w("cjh", "555");
			}
		}
		else {
			Log.w("cjh", "pay4");
			UnityPlayer.UnitySendMessage(Target_FailObject, Target_FailMethod, ""+code);
			Log.w("cjh", ""+code);
			Log.w("cjh", "pay5");
		}
		
	}

	@Override
	public void onInitFinish(int code) {
		// This is set whatever the code is, so any completed init allows orders.
		mOrderable = true;
		if (mOrderable == true) {
			Log.w("cjh", "123");
		}
		Log.w("cjh", "Finish Init");
		
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		
	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
		
	}

	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

}
