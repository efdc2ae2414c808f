/*
 * Lists a marketplace offer's payment conditions vertically inside its row: one line of currency,
 * formatted amount and description per condition. MarketplaceInboxAdapter creates a new instance
 * on every row bind and assigns items, highlighted and context before attaching it. highlighted
 * therefore reflects the offer's unread state at that bind. No listeners are attached here.
 */
package app.inbox2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.r7.r7.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import app.notification.PaymentCondition;

public final class PaymentConditionsAdapter extends RecyclerView.Adapter {
    public Context context;
    public PaymentCondition[] items;
    /**
     * Plain boolean copied from the offer's unread flag. When true, the text is opaque black.
     */
    public boolean highlighted;

    public final class PaymentConditionViewHolder extends RecyclerView.ViewHolder {
        public TextView currencyView;
        public TextView amountView;
        public TextView descriptionView;

        public PaymentConditionViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        // items must be non-null. The parent only attaches this adapter when the array has at
        // least one entry.
        return items.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View respView = LayoutInflater.from(this.context).inflate(R.layout.view_inbox_marketplace_payment_condition_item, parent, false);

        PaymentConditionViewHolder respObj = new PaymentConditionViewHolder(respView);
        respObj.currencyView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_price_currency);
        respObj.amountView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_price_amount);
        respObj.descriptionView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_price_description);
        return respObj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder respObj, int position) {
        PaymentConditionViewHolder holder = (PaymentConditionViewHolder) respObj;

        PaymentCondition item = items[position];

        // Uses the same pt-BR format as the parent row, with the locale currency symbol blanked
        // because the currency text has its own view. Example: 1234.5 becomes 1.234,50, with dot
        // grouping and a comma before two decimals.
        DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        df.setDecimalFormatSymbols(symbols);
        String amount = df.format(item.getAmount());

        final TextView currencyView = holder.currencyView;
        final TextView amountView = holder.amountView;
        final TextView descriptionView = holder.descriptionView;

        currencyView.setText(item.getCurrency());
        amountView.setText(amount);
        descriptionView.setText(item.getDescription());

        // #96000000 is black at alpha 150 of 255, the same dim style the parent row uses for read
        // offers.
        String hex = (highlighted) ? "#000000" : "#96000000";
        currencyView.setTextColor(Color.parseColor(hex));
        amountView.setTextColor(Color.parseColor(hex));
        descriptionView.setTextColor(Color.parseColor(hex));
    }
}
