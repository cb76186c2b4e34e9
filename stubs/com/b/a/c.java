// Stand-in for the Facebook SDK's request listener: the callbacks of the request runner a.
package com.b.a;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface c {

	void a(String response, Object state);

	void a(IOException error, Object state);

	void a(FileNotFoundException error, Object state);

	void a(MalformedURLException error, Object state);
}
