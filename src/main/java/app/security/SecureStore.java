/*
 * Keeps string values encrypted with CipherHelper's key, either as fields of a JSON object in a
 * file read through CommonUtils or as entries in a private SharedPreferences file. Each read
 * decrypts and each write encrypts with the same CipherHelper.getKey() value, so a stored value is
 * readable only through the matching getter. Every method swallows all failures: getters answer
 * null and setters return quietly.
 */
package app.security;

import android.content.Context;
import android.os.Environment;

import common.utils.CommonUtils;

import app.security.sdk.core.crypto.CipherHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecureStore {
	/**
	 * Returns null for an empty name or key, an empty file, a key absent from the JSON (getString
	 * throws and the catch turns that into null), an empty stored string, or a failed decrypt.
	 * Being static synchronized, it shares the class lock with putFileValue.
	 */
	public static synchronized String getFileValue(String fileName, String key) {
		if (!CommonUtils.isEmpty(fileName) && !CommonUtils.isEmpty(key)) {
			try {
				String content = CommonUtils.readFile(fileName);
				String value = null;
				if (CommonUtils.isEmpty(content)) {
					return value;
				}
				JSONObject obj = new JSONObject(content);
				value = obj.getString(key);
				return CommonUtils.isEmpty(value) ? null :
						CipherHelper.decrypt(CipherHelper.getKey(), value);
			} catch (Throwable tr) {
			}
		}
		return null;
	}

	public static synchronized void putFileValue(String fileName, String key, String value) {
		if (!CommonUtils.isEmpty(fileName) && !CommonUtils.isEmpty(key)) {
			try {
				String oFile = CommonUtils.readFile(fileName);
				JSONObject json = new JSONObject();
				// Content that is not JSON, or that fails to parse, leaves the object empty, so
				// the new key becomes its only field.
				if (CommonUtils.isJson(oFile)) {
					try {
						json = new JSONObject(oFile);
					} catch (Exception e1) {
						json = new JSONObject();
					}
				}

				// An encrypt failure lands in the outer catch, which also skips the clearing steps
				// below.
				json.put(key, CipherHelper.encrypt(CipherHelper.getKey(), value));
				json.toString();

				// Clears the system property and the copy on external storage
				try {
					System.clearProperty(fileName);
				} catch (Throwable tr) {
				}
				if (CommonUtils.isExternalStorageAvailable()) {
					// The copy lives under .SystemConfig in the external storage root, under the
					// same name as the file; only a regular file there is deleted.
					String path = ".SystemConfig" + File.separator + fileName;
					try {
						if (CommonUtils.isExternalStorageAvailable()) {
							File file = new File(Environment.getExternalStorageDirectory(), path);
							if (file.exists() && file.isFile()) {
								file.delete();
							}
						}
					} catch (Exception ex) {
					}
				}
			} catch (Throwable tr) {
			}
		}
	}

	public static String getPreference(Context context, String fileName, String key) {
		if (null != context && !CommonUtils.isEmpty(fileName) && !CommonUtils.isEmpty(key)) {
			try {
				// A missing key reads as the empty default, which the next line turns into null,
				// as it does an empty stored value.
				String enc = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
				return CommonUtils.isEmpty(enc) ? null :
						CipherHelper.decrypt(CipherHelper.getKey(), enc);
			} catch (Throwable th) {
			}
		}
		return null;
	}

	public static void putPreference(Context context, String fileName, String key, String value) {
		if (!CommonUtils.isEmpty(fileName) && !CommonUtils.isEmpty(key) && null != context) {
			try {
				// Unlike putFileValue, this method is not synchronized; the encrypted value goes
				// to CommonUtils.putMap as a one-entry map under the given preference file name.
				String enc = CipherHelper.encrypt(CipherHelper.getKey(), value);
				Map<String, String> map = new HashMap<>();
				map.put(key, enc);
				CommonUtils.putMap(context, fileName, map);
			} catch (Throwable tr) {
			}
		}
	}
}
