/*
 * Shared operator state: static operator-type and request-code fields, a lazily created singleton
 * whose token field CmLoginListener fills on login, and a query for the current operator type.
 */
package app.carrier;

import android.content.Context;

import com.cmcc.allnetlogin.utils.Logger;
import com.cmic.sso.sdk.auth.AuthnHelper;

public class OperatorHelper {
    public static int defaultOperatorType;
    public static int lastOperatorType;
    /**
     * Request codes AnlSDK passes with each getPhoneInfo / loginAuth call.
     */
    public static int phoneInfoRequestCode;
    public static int loginAuthRequestCode;
    public static volatile OperatorHelper instance;

    public static int getOperatorType(Context context) {
        try {
            // The type comes from the operatorType key of AuthnHelper's network-type JSON. An
            // absent key gives 0, and any exception also ends in 0, the same value fetchAppId
            // rejects as an openType.
            org.json.JSONObject obj = AuthnHelper.getInstance(context).getNetworkType(context);
            Logger.d("CMHelper", "[getOperatorType]" + obj);
            return obj.optInt("operatorType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static OperatorHelper getInstance() {
        if (instance == null) {
            synchronized (OperatorHelper.class) {
                if (instance == null) {
                    instance = new OperatorHelper();
                }
            }
        }
        return instance;
    }

    public String token;
}
