/*
 * Feeds an expandable list where each group is one month's income record and each child is one
 * day's entry inside it. setData stores the list and triggers a redraw. The count methods and both
 * view builders then read that stored list by position. Group rows show a colored month total with
 * a sign, an area name, and an arrow turned by expansion state. Child rows show the date, a
 * weather icon and text, and the day's signed amount. Both builders reuse recycled rows through a
 * view holder kept in the row's tag.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.http.response.IncomeBean;

import java.util.List;

public class PartnerIncomeAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Stays null until setData is called; getGroupCount reports zero groups in that case.
     */
    private List<IncomeBean.MonthIncomesBean> list;

    /**
     * Replaces the whole data set with the list as given and asks the view to re-query counts and
     * rebuild visible rows.
     */
    public void setData(Context context, List<IncomeBean.MonthIncomesBean> list) {
        this.context = context;
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the group's detail list, and a null detail list counts as
        // zero children.
        return list.get(groupPosition).getDetailVos() == null ? 0 : list.get(groupPosition).getDetailVos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions, so an item's ID changes whenever the list is reordered or
        // replaced.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder1 holder;
        // A new row is inflated and given a holder only when no recycled row is offered; otherwise
        // the holder saved in the recycled row's tag is reused.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.partner_income_item_group, null);
            holder = new ViewHolder1(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder1) convertView.getTag();
        }

        IncomeBean.MonthIncomesBean bean = list.get(groupPosition);
        String amount;
        // Zero and positive totals get an explicit plus sign, and negatives already carry a minus
        // from string conversion. For example, 12 becomes "+12" and -3 stays "-3".
        if (bean.getMonthIncome() >= 0) {
            amount = "+" + bean.getMonthIncome();
        } else {
            amount = bean.getMonthIncome() + "";
        }

        // Builds three font-colored spans: the month label, the signed amount in a second color,
        // and the unit. Html.fromHtml turns them into styled text.
        String timeMoneyText = "<font color='#333333'>" + bean.getMonth() + "总收益</font>" + "<font color='#FE3A3B'> " + amount + "</font>" +"<font color='#333333'> " + "元" + "</font>";
        holder.month_income.setText(Html.fromHtml(timeMoneyText));
        holder.tv_address.setText(bean.getFranchiseAreaName());

        // Both branches set the rotation, 90 when expanded and 0 when collapsed, because a
        // recycled row keeps whatever rotation it had last.
        if (isExpanded) {
            holder.img_right.setRotation(90f);
        } else {
            holder.img_right.setRotation(0f);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.partner_income_item_child, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // Children are only requested when getChildrenCount found a non-null detail list, so that
        // list is read directly here.
        IncomeBean.MonthIncomesBean.DetailVosBean bean = list.get(groupPosition).getDetailVos().get(childPosition);
        // Every field is cleared first so a recycled row doesn't keep the previous day's date,
        // icon or weather when the new entry lacks them. Resource 0 clears the image.
        holder.tv_date.setText("");
        holder.img_weather.setImageResource(0);
        holder.tv_weather.setText("");
        holder.tv_amount.setText("");
        holder.tv_amount2.setText("");
        // The date appears only when both day and week are non-empty, shown on two lines.
        if (!StringUtils.isEmpty(bean.getDay()) && !StringUtils.isEmpty(bean.getWeek())) {
            holder.tv_date.setText(bean.getDay() + "\n" + bean.getWeek());
        }

        // The weather type string picks a matching drawable. A type that matches none of the
        // listed strings leaves the image cleared.
        if (bean.getWeatherVo() != null && !StringUtils.isEmpty(bean.getWeatherVo().getType())) {
            if ("小雨".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_light_rain);
            } else if ("中雨".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_moderate_rain);
            } else if ("大雨".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_heavy_rain);
            } else if ("小雪".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_koyuki);
            } else if ("中雪".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_moderate_snow);
            } else if ("大雪".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_heavy_snow);
            } else if ("多云".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_partly_cloudy);
            } else if ("阴".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_cloudy);
            } else if ("晴".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_sunny);
            } else if ("霾".equals(bean.getWeatherVo().getType())) {
                holder.img_weather.setImageResource(R.drawable.icon_smog);
            }

            // Weather text needs the temperature as well as the type. With a type but no
            // temperature, only the icon shows.
            if (!StringUtils.isEmpty(bean.getWeatherVo().getTemperature())) {
                holder.tv_weather.setText(bean.getWeatherVo().getType() + "\n" + bean.getWeatherVo().getTemperature());
            }
        }

        String amount;
        // Uses the same sign rule as the group total, so 0 shows as "+0".
        if (bean.getIncome() >= 0) {
            amount = "+" + bean.getIncome();
        } else {
            amount = bean.getIncome() + "";
        }

        holder.tv_amount.setText(amount);
        holder.tv_amount2.setText("元");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class ViewHolder1 {

        private final TextView tv_address;
        private final TextView month_income;
        ImageView img_right;

        public ViewHolder1(View view) {
            tv_address = view.findViewById(R.id.tv_address);
            month_income = view.findViewById(R.id.tv_month_income);
            img_right = view.findViewById(R.id.img_right);
        }
    }


    public static class ViewHolder2 {
        private final TextView tv_date;
        ImageView img_weather;
        TextView tv_amount, tv_amount2, tv_weather;

        public ViewHolder2(View view) {
            tv_date = view.findViewById(R.id.tv_date);
            img_weather = view.findViewById(R.id.img_weather);
            tv_amount = view.findViewById(R.id.tv_amount);
            tv_amount2 = view.findViewById(R.id.tv_amount2);
            tv_weather = view.findViewById(R.id.tv_weather);
        }
    }
}
