/*
 * Function that, given a Context, builds a wallet PayButton and initializes it with the stored
 * theme, type, corner radius and allowed payment methods string.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.PayButton;

import kotlin.jvm.functions.Function1;

public final class PayButtonFactory extends LambdaBase implements Function1 {
    public final ButtonThemeSource themeSource;
    public final ButtonTypeSource typeSource;
    public final int cornerRadius;
    public final String allowedPaymentMethods;

    public PayButtonFactory(ButtonThemeSource buttonThemeSource, ButtonTypeSource buttonTypeSource, int cornerRadius, String allowedPaymentMethods) {
        super(1);
        this.themeSource = buttonThemeSource;
        this.typeSource = buttonTypeSource;
        this.cornerRadius = cornerRadius;
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    @Override
    public final Object invoke(Object object) {
        Context context = (Context) object;

        // A null context throws NullPointerException here, before any button is created.
        context.getClass(); //intrinsic

        PayButton button = new PayButton(context);

        // Theme and type are read from their source objects on each invoke rather than copied at
        // construction; the payment methods string is passed through as given.
        button.initialize(ButtonOptions.newBuilder()
                .setButtonTheme(this.themeSource.theme)
                .setButtonType(typeSource.type)
                .setCornerRadius(cornerRadius)
                .setAllowedPaymentMethods(allowedPaymentMethods)
                .build());

        return button;
    }
}
