/*
 * Formats second counts as day, hour, minute and second strings, computes a fee from an elapsed
 * time and pricing rules, and builds a yyyy-MM-dd date a number of days from today. The three
 * formatters split the count the same way: whole days, then hours within the day, minutes within
 * the hour and seconds within the minute. They differ only in separators, padding and which zero
 * parts they drop. All methods are static and keep no state.
 */
package com.daldebex.operategochoose.utils;

import com.blankj.utilcode.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyTimeUtils {
    /**
     * 格式化时间
     * @param second
     * @return
     */
    public static String formatSecondDateTime(long second) {
        // Zero or negative input gives an empty string. Minutes and seconds always show two
        // digits; hours and days are added in front only when at least 1. For example, 3725 gives
        // "01:02:05" and 90061 gives "01:01:01:01".
        if (second <= 0)
            return "";
        String singleTime = "";
        String doubleTime = "";
        long day = second / 3600 / 24;
        long hours = (second % (3600 * 24)) / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;
        doubleTime = seconds < 1 ? "00" : (seconds < 10 ? "0" + seconds : "" + seconds);
        singleTime = minutes < 1 ? "00:" : (minutes < 10 ? "0" + minutes + ":" : minutes + ":");
        singleTime = singleTime + doubleTime;
        singleTime = hours < 1 ? singleTime : (hours < 10 ? "0" + hours + ":" + singleTime : hours + ":" + singleTime);
        singleTime = day < 1 ? singleTime : (day < 10 ? "0" + day + ":" + singleTime : day + ":" + singleTime);

        return singleTime;
    }

    //格式化时间
    public static String formatSecondDateTime2(long second) {
        if (second <= 0)
            return "";
        String singleTime = "";
        String doubleTime = "";
        long day = second / 3600 / 24;
        long hours = (second % (3600 * 24)) / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;

        // Same split, but with unit characters instead of colons. For example, 65 gives "01分05秒"
        // and 3665 gives "01时01分05秒".
        doubleTime = seconds < 1 ? "00秒" : (seconds < 10 ? "0" + seconds + "秒" : "" + seconds + "秒");
        singleTime = minutes < 1 ? "00分" : (minutes < 10 ? "0" + minutes + "分" : minutes + "分");
        singleTime = singleTime + doubleTime;
        singleTime = hours < 1 ? singleTime : (hours < 10 ? "0" + hours + "时" + singleTime : hours + "时" + singleTime);
        singleTime = day < 1 ? singleTime : (day < 10 ? "0" + day + "天" + singleTime : day + "天" + singleTime);
        return singleTime;
    }

    /**
     * 格式化时间  到天时分秒
     * @param second
     * @return
     */
    public static String formatSecondDateTime3(long second) {
        if (second <= 0)
            return "";
        String singleTime = "";
        String doubleTime = "";
        long day = second / 3600 / 24;
        long hours = (second % (3600 * 24)) / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;

        // Zero parts are dropped and nothing is padded. For example, 3605 gives "1时5秒" and 86400
        // gives "1天".
        doubleTime = seconds < 1 ? "" :  "" + seconds + "秒";
        singleTime = minutes < 1 ? "" : minutes + "分";
        singleTime = singleTime + doubleTime;
        singleTime = hours < 1 ? singleTime : hours + "时" + singleTime;
        singleTime = day < 1 ? singleTime : day + "天" + singleTime;
        return singleTime;
    }

    /**
     * 计算费用
     * @param startFeeMoney
     * @param startFeeType
     * @param leaseLeastTime
     * @param startTime
     * @param countDownTime
     * @param ladderMoney
     * @param isLadder
     * @param ladderTime
     * @return
     */
    public static String getMoney(double startFeeMoney, int startFeeType, double leaseLeastTime, double startTime, long countDownTime, double ladderMoney, int isLadder, double ladderTime) {
        try {

            // Unlike the formatters, day, hours and minutes here are totals, not remainders. For
            // example, 7265 seconds gives 0 days, 2 hours and 121 minutes.
            long cmd = (countDownTime);
            long day = cmd / 3600 / 24;
            long hours = (cmd / 3600);
            long minutes = cmd/ 60;
            long seconds = cmd % 60;


            //计算 有效 时长 超出 部分
            long dayEffec = ((countDownTime)/60) / 60 / 24;
            long hoursEffec = ((countDownTime)/60 / 60);
            // Subtracts 30 seconds before counting whole minutes; this value is used only in the
            // free-time check at the end. For example, 300 seconds gives 4.
            long minutesEffec = ((countDownTime) - 30) / 60;
            long seconEffec = (countDownTime) % 60;


            LogUtils.i("qqqqqqqqqqqqq  22   countDownTime="+countDownTime);
            // Divides each unit count by the minimum lease step and rounds up, so 25 minutes with
            // a step of 10 becomes 3 units. A value of 0 or less skips this, and raw counts are
            // billed.
            if (leaseLeastTime > 0) {
                //取 最小租赁时间  计时 单位对应的值
                day = (long) Math.ceil(day / leaseLeastTime);
                hours = (long) Math.ceil(hours / leaseLeastTime);
                minutes = (long) Math.ceil(minutes / leaseLeastTime);
                seconds = (long) Math.ceil(seconds / leaseLeastTime);
            }
            String money = "";
            // Only isLadder values 2 (blocks counted in hours) and 3 (blocks counted in days)
            // produce a fee. Other values leave money empty.
            if (isLadder == 2) {
                //达到  封顶值  终止 计费
                double hoursEffec2 = (hoursEffec + 1) / ladderTime;
                double priceHigh = Math.ceil(hoursEffec2) * ladderMoney;

                // Type 0 charges startFeeMoney flat and ignores the cap. Types 1, 2 and 3 pass the
                // minute, hour or day units and the rate to MathUtils.mul and take the smaller of
                // that result and the cap. Other types leave money empty.
                if (startFeeType == 0) {
                    //固定金额
                    money = "" + startFeeMoney;
                } else if (startFeeType == 1) {
                    double uncappedFee = MathUtils.mul(minutes, startFeeMoney);
                    if (uncappedFee > priceHigh) {
                        money = "" + priceHigh;
                    } else {
                        money = "" + uncappedFee;
                    }
                } else if (startFeeType == 2) {
                    double uncappedFee = MathUtils.mul(hours, startFeeMoney);
                    if (uncappedFee > priceHigh) {
                        money = "" + priceHigh;
                    } else {
                        money = "" + uncappedFee;
                    }
                } else if (startFeeType == 3) {
                    double uncappedFee = MathUtils.mul(day, startFeeMoney);
                    if (uncappedFee > priceHigh) {
                        money = "" + priceHigh;
                    } else {
                        money = "" + uncappedFee;
                    }
                }
            } else if (isLadder == 3) {
                //满足  周期内   两次   查看是否产生第二次计费
                double dayEffec2 = (dayEffec + 1) / ladderTime;
                double priceHigh = Math.ceil(dayEffec2) * ladderMoney;

                if (startFeeType == 0) {
                    money = "" +  startFeeMoney;
                } else if (startFeeType == 1) {
                    double uncappedFee = MathUtils.mul(minutes, startFeeMoney);
                    if (uncappedFee > priceHigh) {
                        money = "" + priceHigh;
                    } else {
                        money = "" + uncappedFee;
                    }
                } else if (startFeeType == 2) {
                    double uncappedFee = MathUtils.mul(hours, startFeeMoney);
                    if (uncappedFee > priceHigh) {
                        money = "" + priceHigh;
                    } else {
                        money = "" + uncappedFee;
                    }
                } else if (startFeeType == 3) {
                    double uncappedFee = MathUtils.mul(day, startFeeMoney);
                    if (uncappedFee > priceHigh) {
                        money = "" + priceHigh;
                    } else {
                        money = "" + uncappedFee;
                    }
                }
            }
            LogUtils.i("qqqqqqqqqqqqq  22   money="+money);

            // Runs after either branch: if the minute count taken 30 s early is below startTime,
            // the fee becomes "0". For example, 300 s with startTime 5 gives 4 < 5. The else
            // branch leaves the string unchanged.
            if (minutesEffec < startTime) {
                money = "0";
            } else {
                money =  "" + money;
            }
            return money;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOldDate(int distanceDay) {
        // Calendar rolls over the month and year when the day goes out of range, so −7 on the 3rd
        // lands in the previous month. The date is then formatted, parsed and formatted again into
        // yyyy-MM-dd text.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtils.d("前7天==" + dft.format(endDate));
        return dft.format(endDate);
    }

}
