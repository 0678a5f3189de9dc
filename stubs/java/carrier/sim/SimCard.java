/*
 * Shared part of the three carrier one-tap SDK stand-ins (China Mobile com.cmic.sso.sdk, China
 * Unicom com.unicom.xiaowo.account.shield, China Telecom cn.com.chinatelecom.account.api; none is
 * served by a registry). Sign-in services are not rebuilt: the operator comes from the SIM
 * operator, the number from the line number, and the carrier token is made from both in the
 * format the stub server's quick login turns back into the number.
 */
package carrier.sim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class SimCard {
    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or another operator. */
    public static int operatorType(Context context) {
        switch (String.valueOf(telephony(context).getSimOperator())) {
            case "46000":
            case "46002":
            case "46007":
                return 1;
            case "46001":
            case "46006":
                return 2;
            case "46003":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /** The SIM's own number, "" when the SIM does not carry it. */
    public static String phone(Context context) {
        String number = telephony(context).getLine1Number();
        return number == null ? "" : number;
    }

    /** "op" + operatorType + "." + URL-safe Base64 (no padding) of the number's UTF-8 bytes. */
    public static String token(int operatorType, String phone) {
        return "op" + operatorType + "."
                + Base64.getUrlEncoder().withoutPadding().encodeToString(phone.getBytes(StandardCharsets.UTF_8));
    }

    /** SDK listeners are called on the main thread. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
