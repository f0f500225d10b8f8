/*
 * Models partner income as a tree of read-only holders that runs from overall figures, to months,
 * to days, to each day's weather. Today's and total income are text, while month and day incomes
 * are doubles, so arithmetic on the top-level amounts needs parsing first. No class here has
 * setters, and every list and object field is null until filled.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 合伙人收益
 */
public class IncomeBean {

    private String todayIncome;
    private String totalIncome;
    private int orderNums;
    private int partnerCarNum;
    private String updateTime;
    /**
     * May be null; the months are kept in the order received, and nothing here sorts them.
     */
    private List<MonthIncomesBean> monthIncomes;

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public int getOrderNums() {
        return orderNums;
    }

    public int getPartnerCarNum() {
        return partnerCarNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<MonthIncomesBean> getMonthIncomes() {
        return monthIncomes;
    }

    /**
     * 一个月的收益
     */
    public static class MonthIncomesBean {

        private String month;
        /**
         * A double, but this class does not check it against the sum of the day incomes in
         * detailVos.
         */
        private double monthIncome;
        private String franchiseAreaName;
        private List<DetailVosBean> detailVos;

        public String getMonth() {
            return month;
        }

        public double getMonthIncome() {
            return monthIncome;
        }

        public String getFranchiseAreaName() {
            return franchiseAreaName;
        }

        public List<DetailVosBean> getDetailVos() {
            return detailVos;
        }

        /**
         * 一天的收益和天气
         */
        public static class DetailVosBean {

            private String day;
            private String week;
            private double income;
            /**
             * Object field with no initializer, so a day without weather data yields null from
             * getWeatherVo.
             */
            private WeatherVoBean weatherVo;

            public String getDay() {
                return day;
            }

            public String getWeek() {
                return week;
            }

            public double getIncome() {
                return income;
            }

            public WeatherVoBean getWeatherVo() {
                return weatherVo;
            }

            /**
             * 天气
             */
            public static class WeatherVoBean {

                private String type;
                /**
                 * Stored as a string rather than a number, so any comparison or unit handling
                 * needs parsing.
                 */
                private String temperature;

                public String getType() {
                    return type;
                }

                public String getTemperature() {
                    return temperature;
                }
            }
        }
    }
}
