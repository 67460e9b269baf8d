/*
 * Searches the catalogue JSON held under the JSON key and fills the results list. The query is
 * kept on the activity, and each entry i is matched against its n and i fields. Hits go into the
 * list, and items records their catalogue indexes. Afterwards the spinner hides and the page shows
 * the results, the catalogue's notice, or a no-results message.
 */
package com.bridetia.appstore;

/**
 * 监听 搜索提交
 */
final class SousjgSearchListener implements TextListener {

    private SousjgActivity activity;

    SousjgSearchListener(SousjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String text) {
        activity.query = text;
        try {
            activity.catalogue.parse(AppUtil.getString("JSON"));
            int dataSize = activity.catalogue.getInt("总数");
            int resultSize = 0;
            for (int i=0; i<dataSize; i++) {
                // contains is case-sensitive, and an empty query matches every entry.
                if (activity.catalogue.getString("n" + AppUtil.toText(i)).contains(activity.query) || activity.catalogue.getString("i" + AppUtil.toText(i)).contains(activity.query)) {
                    // items maps result position to catalogue index, e.g. hits at items 2 and 5
                    // store "0"→"2" and "1"→"5".
                    activity.items.putString(AppUtil.toText(resultSize), AppUtil.toText(i));
                    activity.listView.addItem(activity.catalogue.getString("n" + AppUtil.toText(i)));
                    resultSize++;
                }
            }
            activity.progressIndicator.setVisible(false);
            // An empty catalogue shows its notice text rather than the list, even if the list
            // holds rows; with data present, any rows show the list.
            if (activity.listView.getItemCount() != 0 || dataSize == 0) {
                if (dataSize == 0) {
                    activity.emptyText.setText(activity.catalogue.getString("列表公告"));
                    activity.emptyText.setVisible(true);
                } else {
                    activity.listView.setVisible(true);
                }
            } else {
                activity.emptyText.setText("没有相关的搜索结果");
                activity.emptyText.setVisible(true);
                // With no hits against a non-empty catalogue, the upload button is offered as
                // well.
                activity.uploadButton.setVisible(true);
            }
        } catch (Exception e) {
            // Any failure while parsing or reading fields ends here, with a server-error message.
            activity.progressIndicator.setVisible(false);
            activity.emptyText.setText("服务器异常，请前往 downloads.example/support 反馈");
            activity.emptyText.setVisible(true);
        }
    }

}
