package app.billing.repository;

import com.telnolor.LambdaBase;
import com.telnolor.NoArgFunction;

import java.util.ArrayList;

public final class PurchaseListFactory extends LambdaBase implements NoArgFunction {

    public static final PurchaseListFactory instance = new PurchaseListFactory();

    public PurchaseListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
