/*
 * Wraps one page of parts as a list of RowsBean rows. Each row mixes values from the response,
 * such as code, names, type ids, part number, stock, creation time and bike number, with two
 * client-side fields, select and selectNum, that callers change as a user chooses parts. Setters
 * exist for the code, names, part number, stock and both selection fields. Rows can therefore also
 * be built or adjusted locally.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 云仓配件（一页）
 */
public class YCInfoBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一种配件；select 和 selectNum 为本地选择状态
     */
    public static class RowsBean {

        private String productCode;
        private String productName;
        private int productType;
        private int partTypeId;
        private String partTypeName;
        private int partNumber;
        private int stock;
        /**
         * selectNum starts at 0 and select at false. The setter accepts any int, so callers must
         * keep selectNum between 0 and stock themselves.
         */
        private int selectNum;
        private boolean select;
        private String createdTime;
        private String electricbikeNumber;

        /**
         * The public no-argument constructor lets callers create rows locally and fill them
         * through the setters.
         */
        public RowsBean() {
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductType() {
            return productType;
        }

        public int getPartTypeId() {
            return partTypeId;
        }

        public String getPartTypeName() {
            return partTypeName;
        }

        public void setPartTypeName(String partTypeName) {
            this.partTypeName = partTypeName;
        }

        public int getPartNumber() {
            return partNumber;
        }

        public void setPartNumber(int partNumber) {
            this.partNumber = partNumber;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(int selectNum) {
            this.selectNum = selectNum;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getElectricbikeNumber() {
            return electricbikeNumber;
        }
    }
}
