package validate.text;

import java.util.regex.Pattern;

public class PhoneValidator {
    private static final Pattern PHONE_NUMBER = Pattern.compile("1[3-9]\\d{9}");

    /**
     * True for a mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean isPhoneNumber(String text) {
        return PHONE_NUMBER.matcher(text).matches();
    }
}
