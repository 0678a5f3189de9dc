/*
 * Lazily created singleton that builds CtSetting objects from the timeout in SdkConfig.
 */
package app.carrier;

import cn.com.chinatelecom.account.api.CtSetting;

/**
 * 管理电信 SDK 参数
 *
 */
public class CtSettingFactory {

    public static volatile CtSettingFactory instance;

    public static CtSettingFactory getInstance() {
        if (instance == null) {
            synchronized (CtSettingFactory.class) {
                if (instance == null) {
                    instance = new CtSettingFactory();
                }
            }
        }
        return instance;
    }

    public final CtSetting createSetting() {
        int settingTimeout = app.config.SdkConfig.getInstance().timeout;
        // The configured timeout fills the first two arguments and twice its value fills the
        // third; for example, a timeout of 5000 gives 5000, 5000, 10000.
        return new CtSetting(settingTimeout, settingTimeout, settingTimeout * 2);
    }

}
