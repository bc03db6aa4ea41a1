/*
 * Nests a StartPageBeen that holds an image URL String and a boxed second count; getStartPage
 * returns null until it is set.
 */
package com.telsano.xian_job.model.json.splash;

public class SplashDataBeen {
    private StartPageBeen startPage;

    public StartPageBeen getStartPage() {
        return startPage;
    }

    public void setStartPage(StartPageBeen startPage) {
        this.startPage = startPage;
    }

    public static class StartPageBeen {
        private String imgUrl;
        /**
         * Boxed Integer, so second can be null; code that needs an int must check for null first,
         * since unboxing null throws NullPointerException.
         */
        private Integer second;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Integer getSecond() {
            return second;
        }

        public void setSecond(Integer second) {
            this.second = second;
        }
    }
}
