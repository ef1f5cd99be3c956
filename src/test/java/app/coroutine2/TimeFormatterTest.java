package app.coroutine2;

import static org.junit.Assert.assertEquals;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import cn.com.cynovo.common_base.http.HttpError;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the screens rest on for error texts and date labels. */
public class TimeFormatterTest {

    private static HttpException status(int code) {
        return new HttpException(Response.error(code, ResponseBody.create("", MediaType.get("text/plain"))));
    }

    @Test
    public void failedRequestsAreSortedAndWorded() {
        HttpError notFound = TimeFormatter.toHttpError("新版本下载失败", status(404));
        assertEquals(1003, notFound.getCode());
        assertEquals("新版本下载失败:  资源不存在", notFound.getMessage());
        assertEquals("x:  网络错误", TimeFormatter.toHttpError("x", status(502)).getMessage());

        HttpError timeout = TimeFormatter.toHttpError("x", new SocketTimeoutException());
        assertEquals(1006, timeout.getCode());
        assertEquals("x: 连接超时", timeout.getMessage());
        assertEquals(1007, TimeFormatter.toHttpError("x", new UnknownHostException()).getCode());

        HttpError other = TimeFormatter.toHttpError("x", new IllegalStateException());
        assertEquals(1000, other.getCode());
        assertEquals("x", other.getMessage());
    }

    @Test
    public void dayLabelsRollOverMonthAndYearEnds() {
        assertEquals("4/30", TimeFormatter.formatDate(2025, 4, 30));
        assertEquals("5/1", TimeFormatter.formatDate(2025, 4, 31));
        assertEquals("3/1", TimeFormatter.formatDate(2025, 2, 29));
        assertEquals("2/29", TimeFormatter.formatDate(2024, 2, 29));
        assertEquals("1/2", TimeFormatter.formatDate(2025, 12, 33));
    }

    @Test
    public void rangesStartAtTheLastFullHour() {
        assertEquals("2025-06-01 08:00:00", TimeFormatter.rangeStart("2025-06-01 08:42:10"));
    }
}
