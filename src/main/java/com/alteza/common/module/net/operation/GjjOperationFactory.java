/*
 * Maps an operation type string to a new Operation instance by reflection. The last dot-separated
 * segment plus "Operation" names a class in this package, and each resolved class is cached by its
 * type string.
 */
package com.alteza.common.module.net.operation;

import android.text.TextUtils;

import com.alteza.common.lib.datadroid.service.RequestService.Operation;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GjjOperationFactory {
    public static final String RSP_BODY_BYTES = "rsp.body.bytes";
    public static final String RSP_BODY = "rsp.body";
    public static final String RSP_HEADER = "rsp.header";

    private static final Map<String, Class> mOperationClassMap = new ConcurrentHashMap<String, Class>();

    public static Operation getOperationForType(String operationType) {
        Operation operation = null;
        if (TextUtils.isEmpty(operationType)) {
            return null;
        }
        Class<?> operationClass = mOperationClassMap.get(operationType);
        if (operationClass == null) {
            // Example: "session.Logout" splits into ["session", "Logout"] and resolves to
            // com.alteza.common.module.net.operation.LogoutOperation; a type with no dot, such as
            // "Logout", returns null.
            String splits[] = operationType.split("\\.");
            if (splits == null || splits.length < 2 || TextUtils.isEmpty(splits[splits.length - 1])) {
                return null;
            }
            try {
                StringBuilder builder = CommonUtils.newStringBuilder();
                builder.append("com.alteza.common.module.net.operation").append('.').append(splits[splits.length - 1]).append("Operation");
                operationClass = Class.forName(builder.toString());
                // Only successful lookups are cached, so a missing class is looked up again on
                // every call.
                mOperationClassMap.put(operationType, operationClass);
            } catch (Exception e) {
                Logger.logException(e);
                return null;
            }
        }
        try {
            // A new instance is made on each call, and the class needs a public no-argument
            // constructor.
            operation = (Operation) operationClass.newInstance();
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
        return operation;
    }
}
