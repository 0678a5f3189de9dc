package app.config;

/**
 * The one-tap SDK's settings: the timeout and switches, the carrier keys that the fetched app
 * info fills (login and verify), and the eaId / private key that initLogin stores for signing.
 */
public class SdkConfig {
    public static volatile SdkConfig instance;

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    public int timeout = 10000;
    public boolean debugEnabled;
    public boolean testEnv;

    public String cmLoginAppId;
    public String cmLoginAppKey;
    public String cmVerifyAppId;
    public String cmVerifyAppKey;
    public String cuLoginAppId;
    public String cuLoginAppKey;
    public String cuVerifyAppId;
    public String cuVerifyAppKey;

    public String eaId;
    public String eaPrivateKey;
}
