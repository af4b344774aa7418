package unnamed;

import android.content.Context;

public class SmsApi {

    public static void requestSmsCode(final Context context, final String phoneNumber, final String template, final IntCallback callback) {
        if (Validator.isEmpty(phoneNumber)) {
            callback.internalDone(new CodedException(9018, "phoneNumber can't be empty"));
        } else if (Validator.isEmpty(template)) {
            callback.internalDone(new CodedException(9018, "template can't be empty"));
        } else if (!Validator.isMobile(phoneNumber)) {
            callback.internalDone(new CodedException(9019, "Invlid Mobile Phone Number "));
        } else {
            SmsRequest smsRequest = new SmsRequest();
            smsRequest.requestCode(context, phoneNumber, template, callback);
        }
    }

    public static void verifySmsCode(final Context context, final String phoneNumber, final String smsCodeFromSrv, final VoidCallback callback) {
        if (Validator.isEmpty(phoneNumber)) {
            callback.internalDone(new CodedException(9018, "phoneNumber can't be empty"));
        } else if (!Validator.isMobile(phoneNumber)) {
            callback.internalDone(new CodedException(9019, "Invlid Mobile Phone Number "));
        } else if (Validator.isEmpty(smsCodeFromSrv)) {
            callback.internalDone(new CodedException(9018, "Invlid Verify code"));
        } else if (!Validator.isVerifyCode(smsCodeFromSrv)) {
            callback.internalDone(new CodedException(9019, "Invlid Verify code"));
        } else {
            SmsRequest smsRequest = new SmsRequest();
            smsRequest.verifyCode(context, phoneNumber, smsCodeFromSrv, callback);
        }
    }

    public static void queryById(final Context context, final Integer id, final PairCallback callback) {
        SmsRequest smsRequest = new SmsRequest();
        smsRequest.query(context, id.intValue(), callback);
    }
}
