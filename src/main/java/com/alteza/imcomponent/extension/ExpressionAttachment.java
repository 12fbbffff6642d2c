/*
 * Holds a CustomInfoExpression payload for a custom message built by passing 3 to the
 * CustomAttachment constructor. The payload reaches the field through onDataSet, which casts its
 * argument and so throws ClassCastException for any other type; setExpression and
 * setExpressionData assign it the same way.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoExpression;

import org.json.JSONObject;

public class ExpressionAttachment extends CustomAttachment {

    CustomInfoExpression expression;

    @Override
    protected void onDataSet(Object data) {
        setExpressionData((CustomInfoExpression) data);
    }

    ExpressionAttachment() {
        super(3);
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    @Override
    protected void readData(JSONObject jsonObject) {

    }

    public CustomInfoExpression getExpression() {
        return expression;
    }

    public void setExpression(CustomInfoExpression expression) {
        this.expression = expression;
    }

    protected void setExpressionData(CustomInfoExpression expression) {
        this.expression = expression;
    }
}
